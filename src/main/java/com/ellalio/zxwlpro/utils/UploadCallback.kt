/*
 * Receives the outcome of a file upload: either the parsed response or the error.
 */
package com.ellalio.zxwlpro.utils

import com.ellalio.zxwlpro.net.entity.FileRspEntity

interface UploadCallback {
    fun success(response: FileRspEntity)

    fun failed(e: Throwable)
}
