package app.dorsano.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A glider. Date fields are stored as epoch millis (0 = not set).
 */
@Serializable
@Entity(tableName = "gliders")
data class Glider(
    @PrimaryKey val id: String,
    val name: String,
    val brand: String = "",
    val model: String = "",
    val category: String = "",
    val active: Boolean = true,
    val priorHours: Double = 0.0,
    val purchaseDate: Long = 0L,
    val checkDue: Long = 0L,
    val reserveRepackDue: Long = 0L,
    val bestGlide: Double = 8.5,
    val notes: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
    val deleted: Boolean = false,
    /** Local-only flag, not serialized; deserialized gliders start dirty. */
    @Transient val dirty: Boolean = true,
)
