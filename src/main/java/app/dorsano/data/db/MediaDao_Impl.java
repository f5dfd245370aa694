/*
 * Room's implementation of MediaDao; with no queries declared it only holds the database.
 */
package app.dorsano.data.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class MediaDao_Impl implements MediaDao {
  private final RoomDatabase __db;

  public MediaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
