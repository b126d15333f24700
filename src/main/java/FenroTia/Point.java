/*
 * Holds an integer x and y position pair with package access.
 */
package FenroTia;

public final class Point {

    int posX,
            posY;
}
