/*
 * Runs one parameterized delete on a SQLite connection, binding a playlist id first and then one
 * value per list element, and closes the statement whether or not the step succeeds. The kind set
 * at construction decides how list elements are bound: kind 0 binds them as integers, and any
 * other kind binds them as text. The SQL must hold one placeholder for the id, followed by one per
 * list element.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteSongsStatement implements Function1 {

    /**
     * 0 binds list elements with bindLong; any other value binds them with bindText.
     */
    public final int kind;
    public final String sql;
    public final int playlistId;
    public final List values;

    public DeleteSongsStatement(String str, int i, List list, int kind) {
        this.kind = kind;
        this.sql = str;
        this.playlistId = i;
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0->{
                    int i = this.playlistId;
                    List list = this.values;
                    SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(this.sql);
                    try {
                        // Placeholder 1 is the playlist id, and list elements fill 2 through size
                        // + 1, so three values bind to 2, 3 and 4.
                        prepare.bindLong(1, i);
                        int i2 = 2;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each element is read as a Number and narrowed to int before binding.
                            prepare.bindLong(i2, ((Number) it.next()).intValue());
                            i2++;
                        }
                        prepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare.close();
                    }
                }
                default -> {
                    int i3 = this.playlistId;
                    List list2 = this.values;
                    SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare(this.sql);
                    try {
                        prepare2.bindLong(1, i3);
                        int i22 = 2;
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            prepare2.bindText(i22, (String) it2.next());
                            i22++;
                        }
                        prepare2.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare2.close();
                    }
                }
            }

        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast lets a checked exception leave invoke without a throws clause, so the
     * declared return is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

}
