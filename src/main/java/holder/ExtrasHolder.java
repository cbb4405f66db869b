package holder;

/**
 * A service handed to a view model by the graph (ViewModelFactory): kind 4 holds the backend client (api.ApiClient)
 * that the field-visit screen logs visits through (FieldVisitViewModel.repository.service.logFieldVisit).
 */
public final class ExtrasHolder {
    public final int kind;
    public final Object service;

    public ExtrasHolder(int kind, Object service) {
        this.kind = kind;
        this.service = service;
    }
}
