package com.dormelor.sdk.library;

import java.util.Random;

public final class FastMath
{
    /**
     * Fast and approximate atan2(y, x) replacement
     */
    public static float atan2(float y, float x) 
    {
        // x of zero is handled apart to avoid dividing by zero; the sign of y picks ±pi/2.
        if (x == 0f)
        {
            if(y > 0)
            {
                return 1.5707964f;
            }
            else if(y == 0)
            {
                return 0f;
            }
            else
            {
                return -1.5707964f;
            }
        }

        float z     = y / x;
        float abs_z = Math.abs(z);
        float pi    = 3.1415927f;

        // For |z| below 1 uses atan(z) ≈ z / (1 + 0.28z²), then shifts by pi into the left
        // half-plane.
        if (abs_z < 1f) 
        {
            float angle = z / (0.28f * z * z + 1f);
            return (x < 0f) ? angle + ((y < 0f) ? -3.1415927f : pi) : angle;
        } 

        // For |z| of 1 or more uses pi/2 − z/(z² + 0.28), shifting by −pi when y is negative.
        float angle = 1.5707964f - z / (z * z + 0.28f);
        return (y < 0f) ? angle - 3.1415927f : angle;
    }
    
    /**
     * Returns whether value lies within 1e-6 of one; epsilon is not used.
     */
    public static boolean isNearOne(float value, float epsilon)
    {
        return Math.abs(value - 1f) <= 0.000001f; 
    }
    
    /**
     * A fast way to clamp float to limit of 1 or -1
     */
    public static float clamp(float value, float limitOne, float limitTwo) 
    {
       if(value < -1f){value = -1f;}
       if(value > 1f){value = 1f;}
       return value;
    }   
    
    /**
     * One shared Random for every caller.
     */
    public static Random random = new Random();
}
