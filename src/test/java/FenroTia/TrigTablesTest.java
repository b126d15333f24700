/*
 * Checks that TrigTables holds 91-entry sine and cosine tables for 0 to 90 degrees scaled by
 * 10000, each within 1 of the rounded library value (sine[30] near 5000). It also checks that
 * Particle.atan matches Math.atan within 1e-9 for positive, negative and zero inputs.
 */
package FenroTia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrigTablesTest {

    @Test
    public void tablesAndAtanMatchTheMathsLibrary() {
        assertEquals(91, TrigTables.sine.length);
        assertEquals(91, TrigTables.cosine.length);
        for (int d = 0; d <= 90; d++) {
            assertEquals("sine " + d, Math.round(Math.sin(Math.toRadians(d)) * 10000), TrigTables.sine[d], 1);
            assertEquals("cosine " + d, Math.round(Math.cos(Math.toRadians(d)) * 10000), TrigTables.cosine[d], 1);
        }
        double[] xs = {0.2, 1.0, 3.0, -0.7, 0};
        for (int i = 0; i < xs.length; i++) {
            assertEquals("atan " + xs[i], Math.atan(xs[i]), Particle.atan(xs[i]), 1e-9);
        }
    }
}
