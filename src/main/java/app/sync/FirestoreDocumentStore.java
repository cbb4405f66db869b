package app.sync;

import E4.j_2;

import E6.C_2;

import K4.F_2;
import K4.k_2;

import M6.s_2;

import M7.g_2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import k6.t_2;
import k6.w_2;

import m6.D_2;
import m6.E_2;
import m6.K_2;
import m6.L_2;
import m6.O_2;
import m6.r;
import m6.y_2;

import p6.i_2;
import p6.n_2;
import p6.p_2;
import p6.q_2;

import app.transaction.l_2;
import app.transaction.m_2;
import app.transaction.o_2;

import D1.EditTextReader;
import logging.Logger;

import app.auth.LogoutEvents;
import app.fieldagent.support.MultiCallback;
import app.offline.CallbackAdapter;
import app.view.ViewUtils;

public final class FirestoreDocumentStore implements DocumentStore {

  public final PriorityQueue<PendingRetrieval> pendingOps = new PriorityQueue<>();
  public final FirebaseFirestore firestore;
  public final LogoutEvents authStorage;

  public FirestoreDocumentStore(FirebaseFirestore firestore, LogoutEvents authStorage) {
    this.firestore = firestore;
    this.authStorage = authStorage;
    authStorage.addListener((LogoutEvents.Listener)(new AuthStateListener(this, authStorage)));
  }

  @Override
  public final void writeDocument(String documentPath, Map<String, Object> firestoreDocument) {
    com.google.firebase.firestore.e_2 reference = firestore.a("transactions");

    ViewUtils.checkNotNull("Provided document path must not be null.", documentPath);
    D_2 collectionQuery = reference.a;
    q_2 resourcePath = q_2.u(documentPath);
    q_2 fullPath = (q_2) collectionQuery.e.e(resourcePath);
    List segments = fullPath.o;
    if (segments.size() % 2 != 0) {
      throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
              + fullPath.g() + " has " + segments.size());
    }
    com.google.firebase.firestore.a_2 documentRef = new com.google.firebase.firestore.a_2(
            new i_2(fullPath),
            reference.b
    );
    Map data = (Map)firestoreDocument;
    t_2 options = t_2.b;
    ViewUtils.checkNotNull("Provided data must not be null.", data);
    ViewUtils.checkNotNull("Provided options must not be null.", options);
    g_2 parsed;
    if (options.a) {
      w_2 reader = documentRef.b.g;
      j_2 accumulator = new j_2(L_2.MergeSet);
      K_2 context = new K_2(accumulator, n_2.q, false);
      p_2 value = reader.a((Map) data, context);
      HashSet fieldMask = (HashSet) accumulator.b;
      ArrayList transforms = (ArrayList) accumulator.c;
      parsed = new g_2(value, new q6.d_2(fieldMask), Collections.unmodifiableList(transforms));
    } else {
      w_2 reader = documentRef.b.g;
      j_2 accumulator = new j_2(L_2.Set);
      K_2 context = new K_2(accumulator, n_2.q, false);
      p_2 value = reader.a((Map) data, context);
      parsed = new g_2(value, null, Collections.unmodifiableList((ArrayList) accumulator.c));
    }

    r client = documentRef.b.i;
    i_2 documentKey = documentRef.a;
    m_2 precondition = m_2.c;
    q6.d_2 mask = (q6.d_2)parsed.b;
    List mutations = Collections.singletonList(mask != null ? new l_2(documentKey, (p_2)parsed.a, mask, precondition, (List)parsed.c) : new o_2(documentKey, (p_2)parsed.a, precondition, (List)parsed.c));
    synchronized(client.d.a) {
    }
    k_2 result = new k_2<>();
    m6.m_2 request = new m6.m_2(client, mutations, result);
    client.d.b(request);
    F_2 task = (F_2) result.a.g(t6.f_2.a, t6.n_2.a);

    L9.l_2 listener = new L9.l_2();
    task.f(K4.l_2.a, listener);
    task.s(new EditTextReader());
  }

  @Override
  public final void retrieve2(CallbackAdapter callback) {
    Logger.debug("TallyboxSequence: retrieve()");
    if (authStorage.getCurrentUser() != null) {

      com.google.firebase.firestore.e_2 reference = firestore.a("transactions");
      String userId = authStorage.getCurrentUser().getId();
      ViewUtils.checkArgument(!k6.g_2.b.matcher("user_id").find(), "Use FieldPath.of() for field names containing '~*/[]'.");
      k6.g_2 fieldPath;
      try {
        fieldPath = k6.g_2.a("user_id".split("\\.", -1));
      } catch (IllegalArgumentException e) {
        throw new IllegalArgumentException("Invalid field path (user_id). Paths must not be empty, begin with '.', end with '.', or contain '..'");
      }
      com.google.firebase.firestore.b_2.a_2 fieldFilter = new com.google.firebase.firestore.b_2.a_2(fieldPath, userId);

      F.b_2.c(true, "Parsing is only supported for Filter.UnaryFilter and Filter.CompositeFilter.");
      k6.g_2 field = fieldFilter.a;
      ViewUtils.checkNotNull("Provided field path must not be null.", field);
      m6.k_2.a_2 filterOp = fieldFilter.b;
      ViewUtils.checkNotNull("Provided op must not be null.", filterOp);

      n_2 fieldPath1 = field.a;
      String value = fieldFilter.c;
      s_2 filterValue;
      if (fieldPath1.equals(n_2.p)) {
        if (filterOp == m6.k_2.a_2.ARRAY_CONTAINS || filterOp == m6.k_2.a_2.ARRAY_CONTAINS_ANY) {
          throw new IllegalArgumentException("Invalid query. You can't perform '" + filterOp.o + "' queries on FieldPath.documentId().");
        }

        if (filterOp == m6.k_2.a_2.IN || filterOp == m6.k_2.a_2.NOT_IN) {
          com.google.firebase.firestore.e_2.b(value, filterOp);
          M6.a_2.a_3 documents = M6.a_2.G();

          for (Object element : (List) (Object) value) {
            s_2 elementValue = reference.a(element);
            documents.n();
            M6.a_2.A(documents.p, elementValue);
          }
          s_2.a_2 referenceBuilder = s_2.X();
          referenceBuilder.p(documents);
          filterValue = referenceBuilder.l();
        } else {
          filterValue = reference.a(value);
        }
      } else {
        if (filterOp == m6.k_2.a_2.IN || filterOp == m6.k_2.a_2.NOT_IN || filterOp == m6.k_2.a_2.ARRAY_CONTAINS_ANY) {
          com.google.firebase.firestore.e_2.b(value, filterOp);
        }

        filterValue = reference.b.g.d(value, filterOp == m6.k_2.a_2.IN || filterOp == m6.k_2.a_2.NOT_IN);
      }

      m6.k_2 filter = m6.k_2.f(fieldPath1, filterOp, filterValue);
      List<m6.k_2> additionalFilters = Collections.singletonList(filter);
      if (!additionalFilters.isEmpty()) {
        Iterator<m6.k_2> filterIterator = additionalFilters.iterator();

        D_2 queryWithAddedFilter;
        D_2 baseQuery = queryWithAddedFilter = reference.a;
        // Validates each new filter against the filters already on the query.
        while (filterIterator.hasNext()) {
          m6.k_2 filter1 = filterIterator.next();
          m6.k_2.a_2 op = filter1.a;
          if (filter1.g()) {
            n_2 existingInequality = queryWithAddedFilter.f();
            n_2 newInequality = filter1.c;
            if (existingInequality != null && !existingInequality.equals(newInequality)) {
              throw new IllegalArgumentException("All where filters with an inequality (notEqualTo, notIn, lessThan, lessThanOrEqualTo, greaterThan, or greaterThanOrEqualTo) must be on the same field. But you have filters on '" + existingInequality.g() + "' and '" + newInequality.g() + "'");
            }

            n_2 firstOrderByField = queryWithAddedFilter.d();
            if (firstOrderByField != null && !firstOrderByField.equals(newInequality)) {
              String inequalityField = newInequality.g();
              String orderByField = firstOrderByField.g();
              throw new IllegalArgumentException("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '"
                      + inequalityField + "' and so you must also have '" + inequalityField
                      + "' as your first orderBy() field, but your first orderBy() is currently on field '"
                      + orderByField + "' instead.");
            }
          }

          List<m6.l_2> existingOrderBys = queryWithAddedFilter.d;
          List conflictingOps;
          int conflictingOp = op.ordinal();
          switch (conflictingOp) {
            case 3:
              conflictingOps = Arrays.asList(m6.k_2.a_2.NOT_EQUAL, m6.k_2.a_2.NOT_IN);
              break;
            case 6:
              conflictingOps = Arrays.asList(m6.k_2.a_2.ARRAY_CONTAINS, m6.k_2.a_2.ARRAY_CONTAINS_ANY, m6.k_2.a_2.NOT_IN);
              break;
            case 7:
              conflictingOps = Arrays.asList(m6.k_2.a_2.ARRAY_CONTAINS, m6.k_2.a_2.ARRAY_CONTAINS_ANY, m6.k_2.a_2.IN, m6.k_2.a_2.NOT_IN);
              break;
            case 8:
              conflictingOps = Arrays.asList(m6.k_2.a_2.ARRAY_CONTAINS_ANY, m6.k_2.a_2.IN, m6.k_2.a_2.NOT_IN);
              break;
            case 9:
              conflictingOps = Arrays.asList(m6.k_2.a_2.ARRAY_CONTAINS, m6.k_2.a_2.ARRAY_CONTAINS_ANY,
                      m6.k_2.a_2.IN, m6.k_2.a_2.NOT_IN,
                      m6.k_2.a_2.NOT_EQUAL);
              break;
            default:
              conflictingOps = new ArrayList();
          }

          m6.k_2.a_2 existingConflictingOp = null;
          search:
          for (m6.l_2 orderBy : existingOrderBys) {
            Iterator<m6.k_2> existingFilters = orderBy.d().iterator();
            while (true) {
              if (existingFilters.hasNext()) {
                m6.k_2 filter2 = existingFilters.next();
                if (!conflictingOps.contains(filter2.a)) {
                  continue;
                }
                existingConflictingOp = filter2.a;
                break search;
              }
              break;
            }
          }

          if (existingConflictingOp != null) {
            String opName = op.o;
            String existingOpName = existingConflictingOp.o;
            if (existingConflictingOp == op) {
              throw new IllegalArgumentException("Invalid Query. You cannot use more than one '" + opName + "' filter.");
            }

            throw new IllegalArgumentException("Invalid Query. You cannot use '" + opName + "' filters with '" + existingOpName + "' filters.");
          }
          queryWithAddedFilter = queryWithAddedFilter.c(filter1);
        }
        D_2 filteredQuery = baseQuery.c(filter);
        FirebaseFirestore owner = reference.b;
        reference = new com.google.firebase.firestore.e_2(filteredQuery, owner);
      }

      D_2 q = reference.a;
      D_2.a_2 third = D_2.a_2.LIMIT_TO_FIRST;
      D_2.a_2 fourth = D_2.a_2.LIMIT_TO_LAST;
      if (third.equals(fourth) && q.a.isEmpty()) {
        throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
      }

      k_2 result = new k_2<>();
      k_2 result2 = new k_2<>();
      m6.j_2.a_2 builder = new m6.j_2.a_2();
      builder.a = true;
      builder.b = true;
      builder.c = true;
      l2.d_2 executor = t6.f_2.a;
      k6.o_2 listener = new k6.o_2(result, result2);

      D_2 listenedQuery = reference.a;
      if (third.equals(fourth) && listenedQuery.a.isEmpty()) {
        throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
      }

      k6.p_2 listener2 = new k6.p_2(reference, listener);

      m6.c_2<O_2> events = new m6.c_2<>(executor, listener2);
      r client = reference.b.i;
      D_2 query = reference.a;
      synchronized(client.d.a) {
      }
      E_2 queryListener = new E_2(query, builder, events);
      C_2 runnable = new C_2(client, 1, queryListener);
      client.d.b(runnable);

      r client2 = reference.b.i;
      result2.b(new y_2(client2, queryListener, events));
      result.a.b(new MultiCallback(10, callback));

    } else {
      Logger.debug("TallyboxSequence: retrieve() FAILED BUT QUEUED");
      this.pendingOps.add(new PendingRetrieval(callback));
    }
  }
}
