package ui.binding

/**
 * The name the API 30+ results screen's collectors give its view binding.
 */
typealias ResultEntry = databinding.ResultBinding
