/*
 * The media table's DAO. AppDatabase hands it out; no media query is declared yet.
 */
package app.dorsano.data.db;

public interface MediaDao {
}
