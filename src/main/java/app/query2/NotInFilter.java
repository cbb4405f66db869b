/*
 * Excludes documents whose key appears in a list built from the filter value when the filter is
 * created; the operator is always NOT_IN.
 */
package app.query2;

import java.util.ArrayList;

import values.FilterValue;
import model.FieldPath;
import model.Document;

public final class NotInFilter extends QueryFilter {
    public final ArrayList values = new ArrayList();

    public NotInFilter(FilterValue filterValue, FieldPath fieldPath) {
        super(fieldPath, QueryFilter.Operator.NOT_IN, filterValue);
        this.values.addAll(FilterValueLists.extractValues(QueryFilter.Operator.NOT_IN, filterValue));
    }

    @Override // app.query2.QueryFilter
    public final boolean matches(Document doc) {
        // ArrayList.contains compares with equals in a linear scan; an empty list lets every
        // document match.
        return !this.values.contains(doc.getKey());
    }
}
