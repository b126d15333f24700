/*
 * JUnit tests of Storage against the record stores of the running MIDlet started through
 * ZumbaTest.start. They cover first-run setup done by the canvas loading state, how readDataValue
 * picks its value, and writing star records.
 */
package FenroTia;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class StorageTest {

    @Test
    public void loadingWritesFirstRunRecordsOnceAndReadsTheSavedLevel() throws Exception {
        GameCanvas game = ZumbaTest.start();
        Storage storage = new Storage();
        // The two level records let the expected value of 3 show that loading takes the later one.
        storage.addLevelRecord("2");
        storage.addLevelRecord("3");
        GameState.state = GameState.LOADING;
        ZumbaTest.await(() -> GameState.state == GameState.PLAY);
        assertEquals(3, GameState.level);
        assertEquals(3, game.dancer.maxPower);
        // Whether it was written now or on an earlier first run, each store holds 30 records, all
        // reading zero.
        assertEquals(30, storage.scoreStore.getNumRecords());
        assertEquals(30, RecordStore.openRecordStore("ZuluxStar", false).getNumRecords());
        for (int id = 1; id <= 30; id++) {
            assertEquals(0, storage.readScore(id));
            assertEquals(0, storage.readStars(id));
        }
    }

    @Test
    public void readDataValueGivesTheLastNumberBeforeAnyOtherRecord() throws Exception {
        ZumbaTest.start();
        Storage storage = new Storage();
        storage.addDataRecord("5");
        storage.addDataRecord("7");
        assertEquals(7, storage.readDataValue());
        // A non-numeric record ends the scan, so the 9 after it is never reached and 7 stays the
        // result.
        storage.addDataRecord("x");
        storage.addDataRecord("9");
        assertEquals(7, storage.readDataValue());
    }

    @Test
    public void starRecordsAreWrittenOnlyWhereTheyStand() throws Exception {
        ZumbaTest.start();
        Storage storage = new Storage();
        storage.writeStarRecord(4, 5);
        assertEquals(4, storage.readStars(5));
        // Id 31 lies past the 30 records, so the count must stay 30.
        storage.writeStarRecord(9, 31);
        assertEquals(30, RecordStore.openRecordStore("ZuluxStar", false).getNumRecords());
        assertEquals(4, storage.readStars(31));
        assertEquals(0, storage.readScore(1));
        assertEquals(0, storage.readScore(31));
        // Puts record 5 back to zero stars.
        storage.writeStarRecord(0, 5);
    }
}
