/*
 * Stand-in (compile-time replacement) for the type of the same name in the AWS Android SDK
 * (aws-android-sdk-apigateway-core), which is not served to this build. Used only on the Android
 * branch of the bootloader library; a desktop run never reaches it.
 */
package com.amazonaws.mobileconnectors.apigateway;

public class ApiClientFactory {

    public <T> T build(Class<T> apiClass) {
        throw new UnsupportedOperationException("SDK Android indisponível nesta plataforma: " + apiClass.getName());
    }
}
