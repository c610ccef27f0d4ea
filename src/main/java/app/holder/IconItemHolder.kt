package app.holder

/**
 * The name the below-Android-11 results screen's collectors give its view binding.
 */
typealias IconItemHolder = ui.binding.ResultBinding
