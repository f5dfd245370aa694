/*
 * Feeds the pager's current page and scroll fraction to the indicator, but always reports two
 * pages whatever the pager holds.
 */
package app.dorsano.wear

import androidx.compose.foundation.pager.PagerState
import androidx.wear.compose.material.PageIndicatorState

/** Page indicator state for the two-page pager. */
class PagerIndicatorState(private val pager: PagerState) : PageIndicatorState {
    override val pageOffset get() = pager.currentPageOffsetFraction
    override val selectedPage get() = pager.currentPage
    override val pageCount get() = 2
}
