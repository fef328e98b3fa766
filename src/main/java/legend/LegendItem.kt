package legend

/**
 * One row of the horizontal bar chart: its label, its value, the colour of its bar and value,
 * and the colour of its label.
 */
data class LegendItem(
    val label: String,
    val value: Double,
    val colorDuration: Int,
    val colorTitle: Int
)
