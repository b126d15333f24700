/*
 * Tracks a particle's position, frame and counter, parking it off-screen at (-100, -100) on
 * creation with a canvas and on resetPosition. A static atan is computed from arithmetic alone:
 * atan mirrors negative input, atanReduce narrows the argument, and atanSeries evaluates a
 * rational function on the narrowed value.
 */
package FenroTia;

import java.util.Random;

public class Particle {

    float posX,
            posY;
    int frame,
            count,
            kind;
    GameCanvas game;
    Random random;

    public Particle(GameCanvas game1) {
        random = new Random();
        posX = -100F;
        posY = -100F;
        frame = 0;
        game = game1;
        count = 0;
    }

    final void resetPosition() {
        posX = -100F;
        posY = -100F;
        frame = 0;
    }

    public Particle() {
    }

    // rational approximation of atan on the reduced range
    private static double atanSeries(double x) {
        double x2 = x * x;
        double P4 = 16.15364129822302;
        double P3 = 268.42548195503974;
        double P2 = 1153.029351540485;
        double P1 = 1780.406316433197;
        double P0 = 896.7859740366387;
        double Q4 = 58.95697050844462;
        double Q3 = 536.2653740312153;
        double Q2 = 1666.7838148816338;
        double Q1 = 2079.33497444541;
        double Q0 = 896.7859740366387;
        return ((((((P4 * x2) + P3) * x2 + P2) * x2 + P1) * x2 + P0)
                / (((((x2 + Q4) * x2 + Q3) * x2 + Q2) * x2 + Q1) * x2 + Q0)) * x;
    }

    private static double atanReduce(double x) {
        // Below tan(π/8) the series is used as is; above tan(3π/8) it uses atan(x) = π/2 -
        // atan(1/x); otherwise atan(x) = π/4 + atan((x-1)/(x+1)), so x = 1 gives π/4 +
        // atanSeries(0) = π/4.
        if (x < 0.414213562373095) {
            return atanSeries(x);
        } else if (x > 2.414213562373095) {
            return (1.570796326794897 - atanSeries(1.0 / x));
        } else {
            return (0.7853981633974483 + atanSeries((x - 1.0) / (x + 1.0)));
        }
    }

    public static double atan(double x) {
        if (x > 0.0) {
            return atanReduce(x);
        } else {
            return -atanReduce(-x);
        }
    }
}
