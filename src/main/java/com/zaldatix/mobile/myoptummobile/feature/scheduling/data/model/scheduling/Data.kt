/*
 * Wraps one workflow node, which Gson reads from the JSON key workflow_node.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("workflow_node")
    val workflowNode: WorkflowNode
)
