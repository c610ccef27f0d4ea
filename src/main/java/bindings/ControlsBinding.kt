package bindings

// The single screen's state collector's name for the preview binding.
typealias ControlsBinding = ui.binding.PhotoPreviewBinding
