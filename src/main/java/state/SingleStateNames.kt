/*
 * Aliases only: each name is the same type as its target, so values pass between packages without
 * conversion.
 */
package state

// The names the single view model imports the conversion states and the output format by.
typealias ActionTypeBatch = model.ActionTypeBatch
typealias ActionTypeMain = model.ActionTypeMain
typealias ActionWrapper = model.ActionWrapper
typealias ConversionStateIdle = model.ConversionStateIdle
typealias ImageFormat = formats.ImageFormat
