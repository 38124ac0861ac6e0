package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The invitation rules. No field is read by the app yet.
 */
public class InvitationRuleVo implements Serializable {
}
