package model

// The converter view model's name for the output format.
typealias ImageFormat = formats.ImageFormat
