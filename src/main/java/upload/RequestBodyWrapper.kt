package upload

/** The upload request-body decorator: the same concept as filesystem.RequestBodyConverter2. */
typealias RequestBodyWrapper = filesystem.RequestBodyConverter2
