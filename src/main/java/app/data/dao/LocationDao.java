/*
 * Declares bulk insertion of location entities and a check for stored locations.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.LocationEntity;

import java.util.List;

public interface LocationDao {
    void insertLocations(List<LocationEntity> locationEntityList);

    boolean hasLocations();
}
