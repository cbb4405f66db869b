/*
 * Orders three kinds of objects, picked by the kind given at construction: kind 0 orders files by
 * name in descending order, kind 1 orders o6.c_2 records by b and then a, and any other kind
 * orders IdentificationDocFetchCallback objects by their order field.
 */
package app.eventlog;

import app.transaction.IdentificationDocFetchCallback;

import t6.n_2;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
	public final int kind;

	public SortComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object left, Object right) {
		switch (kind) {
			case 0:
				{
					// Descending by file name
					File file = (File) left;
					return ((File) right).getName().compareTo(file.getName());
				}
			case 1:
				{
					o6.c_2 first = (o6.c_2) left;
					o6.c_2 second = (o6.c_2) right;
					int diff = n_2.d(first.b, second.b);
					// The a fields are compared only when n_2.d returns 0 for the two b values.
					return diff == 0 ? first.a.compareTo(second.a) : diff;
				}
			default:
				{
					IdentificationDocFetchCallback first = (IdentificationDocFetchCallback) left;
					IdentificationDocFetchCallback second = (IdentificationDocFetchCallback) right;
					return n_2.d(first.order, second.order);
				}
		}
	}
}
