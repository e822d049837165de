/*
 * Stand-in for com.amazonaws.opensdk.config.ConnectionConfiguration of the AWS API Gateway
 * generated-SDK runtime (aws-java-sdk-opensdk), which is not served to this build. Called members only.
 */
package com.amazonaws.opensdk.config;

public class ConnectionConfiguration {

    private Integer maxConnections;
    private Long connectionMaxIdleMillis;

    public ConnectionConfiguration maxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
        return this;
    }

    public ConnectionConfiguration connectionMaxIdleMillis(long connectionMaxIdleMillis) {
        this.connectionMaxIdleMillis = connectionMaxIdleMillis;
        return this;
    }

    public Integer getMaxConnections() {
        return maxConnections;
    }

    public Long getConnectionMaxIdleMillis() {
        return connectionMaxIdleMillis;
    }
}
