/*
 * Tracks one dancer's position, velocity, direction and power for a GameCanvas. Each update call
 * recenters it in the maze and picks a random direction. On every eighteenth call, if maxPower is
 * positive, it grants a random power and plays the canvas's power sound when that sound exists.
 */
package FenroTia;

public final class Dancer {

    float posX,
            posY,
            velX,
            velY;
    int moveCount,lastStep=0;
    byte direction,
            moveFlag,
            power;
    GameCanvas game;
    int maxPower;

    public Dancer(GameCanvas game1) {
        game = game1;
        posX = posY = velX = velY = 0;
        direction = (byte) (System.currentTimeMillis() % 4);
        moveFlag = 0;
        power = 0;
        moveCount = 0;
    }
    private int ticks=0;
    public final void update()
    {
        try{
            posX = velX = 0;
            posY = velY = 0;

            posX = game.mazeWidth / 2.0F;
            posY = game.mazeHeight / 2.0F;
            direction = (byte) Math.abs(game.random.nextInt() % game.directionCount);
            moveFlag = 0;
            ticks++;
            // every 18th update may hand out a random power
            if(ticks % 18 !=0 || maxPower<=0)
            {
                power=0;
            }
            else
            {
                // nextInt() % maxPower lies in -(maxPower-1)..maxPower-1, so its absolute value
                // plus one gives 1..maxPower; with maxPower 3 the result is 1, 2 or 3.
                power =(byte)(1+(Math.abs(game.random.nextInt() % maxPower)));
                System.out.println("power = "+power);
            }  
            if(power > maxPower)
                power=0;
            if(power != 0 && game.powerSound!=null)
            {
             game.powerSound.play();
            }
        }catch (Exception e) {           
             System.out.println("pp   ="+e);
        }
    }
}
