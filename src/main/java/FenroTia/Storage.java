package FenroTia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public final class Storage {
    private int score; //the last useful saved data in the record store.
    private int stars;
    private int lastValue;
    private RecordStore starStore = null; //the record store
    public RecordStore levelStore = null;
    public RecordStore scoreStore = null;
    private RecordStore dataStore = null;
    

    /**
     * Each store is opened on its own; one that fails stays null and every later call on it fails
     * silently.
     */
    public Storage() {        
        try
        {
        dataStore = RecordStore.openRecordStore("Zuluxdb", true); //open a default record store
        }catch(Exception e){}
        try
        {
        levelStore = RecordStore.openRecordStore("LEVEL", true); //open a default record store
        }catch(Exception e){}
        try
        {
        scoreStore = RecordStore.openRecordStore("Score", true); //open a default record store
        }catch(Exception e){}
        try
        {
        starStore = RecordStore.openRecordStore("ZuluxStar", true); //open a default record store
        }catch(Exception e){}
    }

    public synchronized final void addDataRecord(String data) {        
        // Values are stored as decimal text in the platform default encoding, which readDataValue
        // parses back with Integer.parseInt.
        byte[] stringByte = data.getBytes(); //get the bytes of the string
        try {
            //write to default RecordStore
            dataStore.addRecord(stringByte, 0, stringByte.length);
        } catch (Exception e) {
        }
    }

    public final int readDataValue() {
        try {
            byte[] dataByte = new byte[5];
            // Record IDs are walked from 1 upward, assuming they are contiguous; a deleted ID
            // throws and ends the walk early.
            for (int index = 1; index <= dataStore.getNumRecords(); index++) {
                if (dataStore.getRecordSize(index) > dataByte.length) {
                    //if current value's size is more than the array's length,
                    //create new array
                    dataByte = new byte[dataStore.getRecordSize(index)];
                }
                int size = dataStore.getRecord(index, dataByte, 0);
                //create a String with the size size of byte array
                String tmpString = new String(dataByte, 0, size);
                // Only the last parsed record survives, so the method returns the most recent
                // value added.
                lastValue = Integer.parseInt(tmpString); //Change into Integer
            }
            return lastValue;
        } catch (Exception e) {
            // lastValue is shared with readLevelValue; on an empty store or a bad record this
            // returns whatever the last successful read of either store left, 0 at first.
            return lastValue;
        }
    }

    public synchronized final void addLevelRecord(String data) {

        byte[] stringByte = data.getBytes(); //get the bytes of the string
        try {
            //write to default RecordStore
            levelStore.addRecord(stringByte, 0, stringByte.length);
        } catch (Exception e) {
        }
    }

    public final int readLevelValue() {
        try {
            byte[] dataByte = new byte[5];
            for (int index = 1; index <= levelStore.getNumRecords(); index++) {
                if (levelStore.getRecordSize(index) > dataByte.length) {
                    //if current value's size is more than the array's length,
                    //create new array
                    dataByte = new byte[levelStore.getRecordSize(index)];
                }
                int size = levelStore.getRecord(index, dataByte, 0);
                //create a String with the size size of byte array
                String tmpString = new String(dataByte, 0, size);
                lastValue = Integer.parseInt(tmpString); //Change into Integer
            }
            return lastValue;
        } catch (Exception e) {
            return lastValue;
        }
    }

    /**
     *  Writes 30 zeroed records into the score store.
     */
    public final void initScoreRecords() {
        // Every call appends 30 more records rather than replacing existing ones, so it should run
        // only when the store is new.
        int i, n = 30;
        int[] scores = new int[n];
        for (i = 0; i < n; i++) {
            scores[i] = 0;
        }
        ByteArrayOutputStream bs = null;
        DataOutputStream dos = null;
        byte[] record = null;
        try {
            bs = new ByteArrayOutputStream();
            dos = new DataOutputStream(bs);
            for (i = 0; i < scores.length; i++) {
                //write to byte stream by data output stream(encode by order)
                dos.writeInt(scores[i]);
                dos.flush(); //flush both the data output and byte streams
                record = bs.toByteArray(); //get the byte array
                scoreStore.addRecord(record, 0, record.length); //write it into store
                // Without this reset each record would carry all earlier ints too, 4 bytes times
                // its position.
                bs.reset(); //reset the byte stream to reuse
            }
            bs.close();//clean all, close and release for garbage collection
            dos.close();
        } catch (Exception e) {
        }
    }

    public final int readScore(int recordId) {
        try {
            // A record longer than 50 bytes makes getRecord throw, and the method then returns the
            // previous score.
            byte[] dataByte = new byte[50]; //try to get stored data
            //create an ByteArrayInputStream
            ByteArrayInputStream bs = new ByteArrayInputStream(dataByte);
            //creates an DataInputStream that reads bytes from the specified InputStream.
            DataInputStream dis = new DataInputStream(bs);
            //get the Nth index of data in the store
            scoreStore.getRecord(recordId, dataByte, 0);
            //read integers, as converted from Bytes
            score = dis.readInt();
            bs.reset(); //reset the bytestream to reuse
            bs.close(); //clear, release
            dis.close();
        } catch (Exception e) {
        }
        // On any failure this returns the score from the last successful read, 0 before the first.
        return score;
    }

    /**
     *  Writes 30 zeroed records into the star store.
     */
    public final void initStarRecords() {
        int i, n = 30;
        int[] stars = new int[n];
        for (i = 0; i < n; i++) {
            stars[i] = 0;
        }
        ByteArrayOutputStream bs = null;
        DataOutputStream dos = null;
        byte[] record = null;
        try {
            bs = new ByteArrayOutputStream();
            dos = new DataOutputStream(bs);
            for (i = 0; i < stars.length; i++) {
                //write to byte stream by data output stream(encode by order)
                dos.writeInt(stars[i]);
                dos.flush(); //flush both the data output and byte streams
                record = bs.toByteArray(); //get the byte array
                starStore.addRecord(record, 0, record.length); //write it into store
                bs.reset(); //reset the byte stream to reuse
            }
            bs.close();//clean all, close and release for garbage collection
            dos.close();
        } catch (Exception e) {
        }
    }

    public final int readStars(int recordId) {
        try {
            byte[] dataByte = new byte[50]; //try to get stored data
            //create an ByteArrayInputStream
            ByteArrayInputStream bs = new ByteArrayInputStream(dataByte);
            //creates an DataInputStream that reads bytes from the specified InputStream.
            DataInputStream dis = new DataInputStream(bs);
            //get the Nth index of data in the store
            starStore.getRecord(recordId, dataByte, 0);
            //read integers, as converted from Bytes
            stars = dis.readInt();
            bs.reset(); //reset the bytestream to reuse
            bs.close(); //clear, release 
            dis.close();
        } catch (Exception e) {
        }
        // On any failure this returns the stars value from the last successful read.
        return stars;
    }

    public final void writeStarRecord(int number, int recordId) {
        try {
            //set the Nth data
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bs);
            dos.writeInt(number);
            dos.flush();
            byte[] record = bs.toByteArray();
            // setRecord replaces an existing record; recordId must already exist from
            // initStarRecords or the write is silently dropped.
            starStore.setRecord(recordId, record, 0, record.length);
            bs.reset();
            bs.close();
            dos.close();
        } catch (Exception e) {
        }
    }
}
