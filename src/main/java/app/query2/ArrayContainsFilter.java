/*
 * Matches a document when its value at the filter's field path is one of the elements of the
 * filter's array value.
 */
package app.query2;

import values.FilterValue;
import model.Document;
import model.FieldPath;
import model.FilterUtils;

public final class ArrayContainsFilter extends QueryFilter {
    public ArrayContainsFilter(FieldPath fieldPath, QueryFilter.Operator operator, FilterValue filterValue) {
        super(fieldPath, operator, filterValue);
    }

    @Override // app.query2.QueryFilter
    public final boolean matches(Document doc) {
        FilterValue filterValue = doc.getField(this.field);
        // A document without the field gets null and never matches; otherwise
        // FilterUtils.arrayContains searches the filter's array for that field value.
        return filterValue != null && FilterUtils.arrayContains(this.value.getArrayValue(), filterValue);
    }
}
