/*
 * Wraps an optional ProjectRuleHtmlBeen, which stays null when never assigned.
 */
package com.telsano.kuaijianzhi.model.json

//任务规则模型封装
class ProjectRuleBeen {
    var html: ProjectRuleHtmlBeen? = null
}
