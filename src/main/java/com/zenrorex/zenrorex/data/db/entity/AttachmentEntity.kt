/*
 * Holds an attachment's label, URL and slug, all optional and null by default.
 */
package com.zenrorex.zenrorex.data.db.entity

data class AttachmentEntity(

    var label: String? = null,

    var url: String? = null,

    var slug: String? = null

)
