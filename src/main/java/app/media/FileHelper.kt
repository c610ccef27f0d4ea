package app.media

/**
 * The name the media helpers (cleaners, savers, file manager) give the metadata reader.
 */
typealias FileHelper = MetadataReader
