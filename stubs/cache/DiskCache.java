// Stand-in for OkHttp's DiskLruCache: only the members the cleanup task uses.
package cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import io.BufferedSinkWrapper;

/**
 * Entries (key to size, least recently used first) kept as files in a directory, with a journal
 * of the operations; redundant journal lines are compacted by rebuilding the journal.
 */
public class DiskCache {
    static final int REDUNDANT_OP_COMPACT_THRESHOLD = 2000;

    public final File directory;
    public final long maxSize;
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int redundantOpCount;
    public BufferedSinkWrapper journalWriter;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    /** Evicts least recently used entries until the cache fits its maximum size. */
    public void trimToSize() {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        // Unlike OkHttp, trimFailed is never cleared here.
        while (size > maxSize && it.hasNext()) {
            Map.Entry<String, Long> entry = it.next();
            new File(directory, entry.getKey()).delete();
            size -= entry.getValue();
            it.remove();
            redundantOpCount++;
            if (journalWriter != null) {
                journalWriter.print("REMOVE " + entry.getKey() + "\n");
            }
        }
    }

    /** Rebuilding pays off once redundant lines reach the threshold and outnumber the entries. */
    public boolean journalRebuildRequired() {
        return redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD && redundantOpCount >= entries.size();
    }

    /** Writes a journal holding only the current entries and switches the writer to it. */
    public void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        File journal = new File(directory, "journal");
        File tmp = new File(directory, "journal.tmp");
        try (BufferedSinkWrapper writer = new BufferedSinkWrapper(new FileOutputStream(tmp))) {
            // Magic and version only; OkHttp's header also has the app version and value count
            // lines.
            writer.print("libcore.io.DiskLruCache\n1\n\n");
            for (Map.Entry<String, Long> entry : entries.entrySet()) {
                writer.print("CLEAN " + entry.getKey() + " " + entry.getValue() + "\n");
            }
            if (writer.checkError()) {
                throw new IOException("journal write failed");
            }
        }
        Files.move(tmp.toPath(), journal.toPath(), StandardCopyOption.REPLACE_EXISTING);
        journalWriter = new BufferedSinkWrapper(new FileOutputStream(journal, true));
    }
}
