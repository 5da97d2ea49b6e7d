/*
 * Carries one encryption key string as a public read-only property.
 */
package app.tracking

class EncryptionConfig(val encryptionKey: String)
