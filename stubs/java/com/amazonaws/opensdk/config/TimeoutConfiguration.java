/*
 * Stand-in for com.amazonaws.opensdk.config.TimeoutConfiguration of the AWS API Gateway
 * generated-SDK runtime (aws-java-sdk-opensdk), which is not served to this build. Called members only.
 */
package com.amazonaws.opensdk.config;

public class TimeoutConfiguration {

    private Integer httpRequestTimeout;
    private Integer totalExecutionTimeout;
    private Integer socketTimeout;

    public TimeoutConfiguration httpRequestTimeout(int httpRequestTimeout) {
        this.httpRequestTimeout = httpRequestTimeout;
        return this;
    }

    public TimeoutConfiguration totalExecutionTimeout(int totalExecutionTimeout) {
        this.totalExecutionTimeout = totalExecutionTimeout;
        return this;
    }

    public TimeoutConfiguration socketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
        return this;
    }

    public Integer getHttpRequestTimeout() {
        return httpRequestTimeout;
    }

    public Integer getTotalExecutionTimeout() {
        return totalExecutionTimeout;
    }

    public Integer getSocketTimeout() {
        return socketTimeout;
    }
}
