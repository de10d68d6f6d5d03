// Stand-in for Dexter's granted answer.
package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
}
