package com.tornerex.zitong.beans;

import java.io.Serializable;

public class TopicVo implements Serializable {
}
