/*
 * Matches documents by comparing each document's own key with a key taken from the filter's
 * reference value, and hands the result to the inherited matchesComparison.
 */
package app.query2;

import checks.Assertions;
import values.FilterValue;
import model.Document;
import model.DocumentKey;
import model.FieldPath;
import model.FilterUtils;

public final class KeyFieldFilter extends QueryFilter {
    public final DocumentKey keyValue;

    public KeyFieldFilter(FieldPath fieldPath, QueryFilter.Operator operator, FilterValue filterValue) {
        super(fieldPath, operator, filterValue);
        // Rejects any value that isn't a reference before the key conversion below runs, so that
        // conversion only ever sees reference values.
        Assertions.checkArgument(FilterUtils.isReferenceValue(filterValue), "KeyFieldFilter expects a ReferenceValue");
        this.keyValue = DocumentKey.fromReference(this.value.getReferenceValue());
    }

    @Override // app.query2.QueryFilter
    public final boolean matches(Document doc) {
        // The key is parsed once, in the constructor; each match only runs compareTo.
        return matchesComparison(doc.getKey().compareTo(keyValue));
    }
}
