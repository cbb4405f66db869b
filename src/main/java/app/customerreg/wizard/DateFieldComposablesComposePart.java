// Parked, unchanged: lines of DateFieldComposables that need Compose compiler/runtime internals (minified Y.* composer
// and state classes, g0.a_2 = ComposableLambdaImpl, J0/N0 locals) and the Compose date/month picker
// app.datepicker.DatePickerScreen; outside the build (pom excludes **/*Part.java).
// In the build, setDateFieldContent hands the field to app.datepicker.DateFieldView (a plain date field) instead.

// --- imports (lines 3-7, 13) ---
import Y.D0_2;
import Y.h1_2;
import Y.i1_2;
import Y.k1_2;
import Y.m0_2;
import app.datepicker.DatePickerScreen;

// --- setDateFieldContent: the composable lambda and setContent (lines 48-67) ---
        final class DateFieldLambda extends L9.n_2 implements K9.p_2 {
            DateFieldLambda() {
                super(2);
            }

            @Override
            public final Object g(Object composer, Object changed) {
                Y.j_2 composer2 = (Y.j_2) composer;
                if ((((Number) changed).intValue() & 11) == 2 && composer2.y()) {
                    composer2.d();
                } else {
                    boolean hasErrorValue = hasError != null ? hasError.booleanValue() : false;
                    String errorTextValue = errorText == null ? "" : errorText;
                    List<String> monthNames = DateValue.monthNames;
                    DateFieldComposables.INSTANCE.DateFieldContent(context, label, callback, dateValue, hasErrorValue, errorTextValue, composer2, 1576968);
                }
                return x9.s_2.a;
            }
        }
        composeView.setContent(new g0.a_2(-149582630, true, new DateFieldLambda()));

// --- method DateFieldContent (lines 70-209) ---
    public final void DateFieldContent(Context context, String label, K9.p_2 callback, DateValue dateValue, boolean hasError, String errorText, Y.j_2 composer, int changed) {
        DateValue dateValue2 = dateValue;
        L9.m_2.f("context", context);
        L9.m_2.f("label", label);
        Y.k_2 composerImpl = composer.r(1358321225);
        composerImpl.G(-718145043);
        Object dayCached = composerImpl.h();
        Object empty = Y.j_2.a_2.a;
        k1_2 policy = k1_2.a;
        if (dayCached == empty) {
            dayCached = Y.v_2.c(dateValue != null ? dateValue.day : null, policy);
            composerImpl.v(dayCached);
        }
        m0_2 dayState = (m0_2) dayCached;
        composerImpl.Q(false);
        composerImpl.G(-718142578);
        Object yearCached = composerImpl.h();
        if (yearCached == empty) {
            yearCached = Y.v_2.c(dateValue != null ? dateValue.year : null, policy);
            composerImpl.v(yearCached);
        }
        m0_2 yearState = (m0_2) yearCached;
        composerImpl.Q(false);
        composerImpl.G(-718140049);
        Object monthCached = composerImpl.h();
        if (monthCached == empty) {
            monthCached = Y.v_2.c(dateValue != null ? dateValue.month : null, policy);
            composerImpl.v(monthCached);
        }
        h1_2 monthState = (m0_2) monthCached;
        composerImpl.Q(false);
        composerImpl.G(-718137276);
        Object expandedCached = composerImpl.h();
        if (expandedCached == empty) {
            expandedCached = Y.v_2.c(Boolean.FALSE, policy);
            composerImpl.v(expandedCached);
        }
        h1_2 expandedState = (m0_2) expandedCached;
        composerImpl.Q(false);
        composerImpl.G(-718135125);
        Object errorCached = composerImpl.h();
        if (errorCached == empty) {
            errorCached = Y.v_2.c(hasError, policy);
            composerImpl.v(errorCached);
        }
        m0_2 errorState = (m0_2) errorCached;
        composerImpl.Q(false);
        composerImpl.G(-718132624);
        Object errorTextCached = composerImpl.h();
        if (errorTextCached == empty) {
            errorTextCached = Y.v_2.c(errorText, policy);
            composerImpl.v(errorTextCached);
        }
        m0_2 errorTextState = (m0_2) errorTextCached;
        composerImpl.Q(false);
        composerImpl.G(-718129930);
        Object dayValidCached = composerImpl.h();
        if (dayValidCached == empty) {
            dayValidCached = Y.v_2.c(Boolean.FALSE, policy);
            composerImpl.v(dayValidCached);
        }
        m0_2 dayValidState = (m0_2) dayValidCached;
        composerImpl.Q(false);
        composerImpl.G(-718126144);
        Object dateCached = composerImpl.h();
        if (dateCached == empty) {
            if (dateValue == null) {
                String day = (String) dayState.getValue();
                if (day == null) {
                    day = "";
                }
                String month = (String) monthState.getValue();
                if (month == null) {
                    month = "";
                }
                String year = (String) yearState.getValue();
                dateValue2 = new DateValue(day, month, year != null ? year : "");
            }
            dateCached = Y.v_2.c(dateValue2, policy);
            composerImpl.v(dateCached);
        }
        m0_2 dateState = (m0_2) dateCached;
        composerImpl.Q(false);
        if (((Boolean) errorState.getValue()).booleanValue()) {
            String day = (String) dayState.getValue();
            if (day == null) {
                day = "";
            }
            String month = (String) monthState.getValue();
            if (month == null) {
                month = "";
            }
            String year = (String) yearState.getValue();
            dateState.setValue(new DateValue(day, month, year != null ? year : ""));
        }
        Sa.a_2.d("is DD valid : " + ((Boolean) dayValidState.getValue()).booleanValue());
        boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
        String day = (String) dayState.getValue();
        if (day == null) {
            day = "";
        }
        String month = (String) monthState.getValue();
        if (month == null) {
            month = "";
        }
        String year = (String) yearState.getValue();
        DateValue currentDate = new DateValue(day, month, year != null ? year : "");
        DayChangeHandler onDayChanged = new DayChangeHandler(callback, context, dayState, dateState, dayValidState, errorState, errorTextState);
        composerImpl.G(-718067509);
        Object expandedToggleCached = composerImpl.h();
        if (expandedToggleCached == empty) {
            expandedToggleCached = new H.X_2(2, expandedState);
            composerImpl.v(expandedToggleCached);
        }
        K9.l_2 onExpandedChanged = (K9.l_2) expandedToggleCached;
        composerImpl.Q(false);
        YearChangeHandler onYearChanged = new YearChangeHandler(callback, context, yearState, dateState, dayValidState, errorState, errorTextState);
        composerImpl.G(-718032700);
        // the month handler is rebuilt when the callback argument changed
        boolean callbackChanged = ((changed & 0x380) ^ 0x180) > 256 && composerImpl.F(callback) || (changed & 0x180) == 256;
        Object monthHandlerCached = composerImpl.h();
        if (callbackChanged || monthHandlerCached == empty) {
            monthHandlerCached = new h2.r(callback, monthState, dateState, dayValidState, 1);
            composerImpl.v(monthHandlerCached);
        }
        K9.l_2 onMonthChanged = (K9.l_2) monthHandlerCached;
        composerImpl.Q(false);
        k0.h.a_2 modifier = k0.h.a_2.o;
        boolean hasErrorValue = ((Boolean) errorState.getValue()).booleanValue();
        String errorTextValue = (String) errorTextState.getValue();
        i1_2 localContext = J0.Q_2.b_4;
        Context context1 = (Context) composerImpl.e(localContext);
        N0.a_2 resolver = N0.a_2.a;
        DatePickerScreen.layoutDatePicker(expanded, currentDate, onDayChanged, onExpandedChanged, onYearChanged, onMonthChanged, modifier, null, true, label, hasErrorValue, false, errorTextValue,
                resolver.a(context1, 2131099729), resolver.a((Context) composerImpl.e(localContext), 2131099805),
                resolver.a((Context) composerImpl.e(localContext), 2131099702), "", composerImpl, 100863494, changed & 0x70 | 0x6000c06);
        D0_2 scope = composerImpl.S();
        if (scope != null) {
            scope.d = new DateFieldContentRestarter(this, context, label, callback, dateValue, hasError, errorText, changed);
        }
    }
