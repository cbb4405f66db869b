// Parked, unchanged: lines of app.editor.SimAccountCallback that need library internals no served library exposes:
// kind 0 (EditorSession/PendingItem: Compose text-field internals, not in the project), kind 1 (q0.c_2 = Compose Offset,
// built through its internal constructor), kind 2 (OnBackPressedDispatcher's private fields b/c) and kind 4
// (h1.r = Compose ui's internal PopupLayout, d1.j_2 = IntSize). Outside the build (pom excludes **/*Part.java).
// The class left behind keeps kind 3 (float-cash request details) and the default kind (DailyReportFragment's exchange rate).

// --- switch cases 0, 1, 2 (lines 81-124) ---
            case 0:
                List list = (List) obj;
                EditorSession editorSession = (EditorSession) obj2;
                // pending() is read twice, once to test it and once to use it, so it must return
                // the same non-null item on both calls for the added value to be the one that was
                // tested.
                if (editorSession.pending() != null) {
                    PendingItem pendingItemPending = editorSession.pending();
                    L9.m_2.c(pendingItemPending);
                    // The list argument is changed in place and its contents are not checked, so a
                    // value already present is added again.
                    list.add(pendingItemPending.value);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                // Ignores the argument: calls the stored K9.a_2, casts its result to q0.c_2 and
                // copies that value's a field into a fresh q0.c_2.
                return new q0.c_2(((q0.c_2) ((K9.a_2) obj2).b()).a);
            case 2:
                BackEventCompat backEventCompat = (BackEventCompat) obj;
                L9.m_2.f("backEvent", backEventCompat);
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) obj2;
                y9.j_2 arrayDeque = onBackPressedDispatcher.b;
                // Walks dispatcher.b from its last element toward the first and stops at the first
                // OnBackPressedCallback whose a flag is true, so the latest matching callback
                // wins. For example, [A(true), B(false), C(true)] picks C, and if no flag is true
                // the loop ends with null.
                ListIterator listIterator = arrayDeque.listIterator(arrayDeque.size());
                while (true) {
                    if (listIterator.hasPrevious()) {
                        obj2 = listIterator.previous();
                        if (((OnBackPressedCallback) obj2).a) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                // The chosen callback, or null, overwrites c on every back event; the back event
                // itself is only checked and not otherwise used.
                onBackPressedDispatcher.c = (OnBackPressedCallback) obj2;
                return x9.s_2.a;

// --- switch case 4 (lines 329-335) ---
            case 4:
                h1.r popupLayout = (h1.r) obj2;
                // Wraps the argument's a value in a new d1.j_2 and passes it to the popup before
                // calling m() on it, so m() runs after the size is set.
                popupLayout.setPopupContentSize_fhxjrPA(new d1.j_2(((d1.j_2) obj).a));
                popupLayout.m();
                return x9.s_2.a;
