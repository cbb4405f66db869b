package app.di;

public final class ServicePair {
    public final Sa.a_2.b_2 first;
    public final W1.a_2 second;

    public ServicePair(Sa.a_2.b_2 first, W1.a_2 second) {
        this.first = first;
        this.second = second;
    }
}
