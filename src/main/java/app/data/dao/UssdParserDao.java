/*
 * Declares bulk insert and a full read of USSDParserEntity rows.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.USSDParserEntity;

import java.util.ArrayList;
import java.util.List;

public interface UssdParserDao {
    public void insertAll(List<USSDParserEntity> parsers);

    ArrayList<USSDParserEntity> getAll();

}
