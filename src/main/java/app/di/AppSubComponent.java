package app.di;

public abstract class AppSubComponent implements
        f9.a_2.a_3,
        f9.c_2.c_3,
        i9.a_2 {
}
