/*
 * Holds position, speed, scale and frame count; setMotion stores them, makes frames non-negative
 * and resets scale to 1.
 */
package FenroTia;

public final class Motion {

    float posX,
            posY,
            speedX,
            speedY,
            scale;
    int frames;

    final void setMotion(float x1, float y1, float speedX1, float speedY1, int frames1) {
        posX = x1;
        posY = y1;
        speedX = speedX1;
        speedY = speedY1;
        frames = Math.abs(frames1);
        scale = 1.0F;
    }
}
