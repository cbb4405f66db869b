/*
 * Declares a single bulk insert of identification document rows.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;

import java.util.List;

public interface IdentificationDocumentDao {

    void insertAll(List<IdentificationDocumentEntity> statuses);
}
