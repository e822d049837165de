/*
 * Stand-in (compile-time replacement) for the annotation of the same name in the AWS Android SDK
 * (aws-android-sdk-apigateway-core), which is not served to this build.
 */
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Parameter {
    String name(); String location();
}
