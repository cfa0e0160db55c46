package gal.xunta.pescaderias.common;

public class AppConstants {

    public static final String LOCALE_GL = "gl";

    public static final String LOCALE_ES = "es";

    /**
     * Constants used for the centered position of the map.
     */

    public static final double MAP_CENTRAL_LAT = 42.91;
    public static final double MAP_CENTRAL_LON = -8.0;
    public static final float MAP_CENTRAL_ZOOM = 7.5f;

    /**
     * Zoom for focusing one position, closer than the 7.5 overview zoom.
     */
    public static final float MAP_POSITION_ZOOM = 12.0f;

}
