package app.di;

public abstract class SubComponentBase implements e9.b_2.b_3,
        i9.a_2 {
}
