/*
 * Turns events into text with the shared encoder and saves each one to its own file under a
 * sessions subdirectory named by category. After each write it trims that directory to a
 * configured count. It also reads and writes whole files as UTF-8, gathers report files in a fixed
 * order, and lists session names in reverse natural order. The FileStore passed in supplies every
 * directory, and the f_2 config supplies the trim limit on each call.
 */
package app.eventlog;

import app.callbacks.FileComparator;
import app.util.StringUtils;

import T5.E_2;

import Y5.f_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventLogger {
	public static final Charset	charset	= Charset.forName("UTF-8");
	public static final int maxEvents = 15;
	public static final U5.a_2							encoder		= new U5.a_2();
	public static final SortComparator nameComparator	= new SortComparator(0);
	public static final SessionFileFilter				helper		= new SessionFileFilter();

	public final FileStore paths;
	public final f_2 config;
	/**
	 * Shared by every recordEvent call on this logger; each event takes the next value, so file
	 * names stay distinct until the int wraps.
	 */
	public final AtomicInteger counter = new AtomicInteger(0);

	public EventLogger(FileStore paths, f_2 config) {
		this.paths = paths;
		this.config = config;
	}

	public static void deleteFiles(List files) {
		for (File file : (List<File>) files) {
			file.delete();
		}
	}

	public static String readFile(File file) throws IOException {
		byte[] buffer = new byte[8192];
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		try (FileInputStream input = new FileInputStream(file)) {
			while (true) {
				int read = input.read(buffer);
				// All bytes are collected before decoding, so a multibyte UTF-8 character split
				// across two reads still decodes whole.
				if (read <= 0) {
					return new String(stream.toByteArray(), charset);
				}
				stream.write(buffer, 0, read);
			}
		}
	}

	public static void writeFile(File file, String content) throws IOException {
		try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), charset)) {
			writer.write(content);
		}
	}

	public final ArrayList collectFiles() {
		ArrayList list = new ArrayList<>();
		FileStore pathSet = paths;

		// Priority and secondary report files are merged and sorted together by name, descending.
		// reportsDir files are sorted on their own and appended after them, so they come last
		// whatever their names.
		list.addAll(FileStore.toList(pathSet.priorityReportsDir.listFiles()));
		list.addAll(FileStore.toList(pathSet.secondaryReportsDir.listFiles()));
		SortComparator comparator = nameComparator;
		Collections.sort(list, comparator);

		List others = FileStore.toList(pathSet.reportsDir.listFiles());
		Collections.sort(others, comparator);
		list.addAll(others);
		return list;
	}

	public final NavigableSet listNamesDescending() {
		// The TreeSet drops duplicate names and sorts them naturally; the descending view is
		// backed by that set.
		return new TreeSet<>(FileStore.toList(paths.sessionsDir.list())).descendingSet();
	}

	public final void recordEvent(E_2 event, String category, boolean withSeparator) {
		FileStore pathSet = paths;
		Y5.c_2.b_2 limits = config.h.get().a;

		encoder.getClass();
		h6.d_2 holder = U5.a_2.a;
		holder.getClass();

		StringWriter writer = new StringWriter();
		try {
			h6.e_2 options;
			h6.f_2 out = new h6.f_2(writer, (options = (h6.e_2) holder.o).a, options.b, options.c, options.d);

			out.g(event);
			out.i();
			out.b.flush();
		} catch (IOException e1) {

		}
		// An IOException during encoding is caught, and whatever text reached the writer is still
		// saved.
		String json = writer.toString();

		int andIncrement = counter.getAndIncrement();

		// The ten-digit zero padding turns counter 42 into 0000000042, so names with the same
		// prefix sort by counter as plain strings.
		String fileName = StringUtils.concat("event", String.format(Locale.US, "%010d", andIncrement), withSeparator ? "_" : "");

		try {
			writeFile(pathSet.sessionFile(category, fileName), json);
		} catch (IOException e1) {

		}

		EventFileFilter filter = new EventFileFilter();
		pathSet.getClass();
		File file = new File(pathSet.sessionsDir, category);

		// The directory is created first because listFiles returns null for a directory that does
		// not exist.
		file.mkdirs();
		List files = FileStore.toList(file.listFiles(filter));
		Collections.sort(files, new FileComparator(1));
		int size = files.size();

		// Delete event files until no more than the configured limit remain
		for (File oldFile : (List<File>) files) {
			// limits.a is the cap. With 20 files and a cap of 15, the first 5 files in
			// FileComparator(1) order are deleted.
			if (size <= limits.a) {
				break;
			}
			FileStore.deleteFile(oldFile);
			size--;
		}
	}
}
