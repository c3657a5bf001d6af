/*
 * Gson model that pairs a workflow node's numeric ID with the questions in that node.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

import com.google.gson.annotations.SerializedName

data class WorkflowNode(
    @SerializedName("da_workflow_node_id") val daWorkflowNodeID: Long,
    @SerializedName("workflow_questions") val workflowQuestions: List<WorkflowQuestion>
)
