package utils;

import android.location.Location;

import com.zenrorex.zenrorex.data.db.entity.PointEntity;

import java.util.ArrayList;

/**
 * Turns a device location into the GeoJSON point the backend takes: coordinates are
 * [longitude, latitude].
 */
public final class GeoMapper {
    private GeoMapper() {
    }

    public static PointEntity toGeoPoint(Location location) {
        if (location == null) {
            return null;
        }
        ArrayList<Double> coordinates = new ArrayList<>();
        coordinates.add(location.getLongitude());
        coordinates.add(location.getLatitude());
        return new PointEntity().setCoordinates(coordinates);
    }
}
