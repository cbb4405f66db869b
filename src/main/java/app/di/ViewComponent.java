package app.di;

public abstract class ViewComponent implements
        ApplicationInitializer,
        T7.c_2,
        T7.d_2,
        T7.f_2,
        c9.a_2.a_3,
        f9.c_2.a_2,
        f9.f_2.a_2,
        i9.a_2 {
}
