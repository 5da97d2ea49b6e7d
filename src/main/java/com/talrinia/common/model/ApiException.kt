/*
 * Exception that carries only a message and passes it straight to Exception.
 */
package com.talrinia.common.model

class ApiException(message: String): Exception(message)
