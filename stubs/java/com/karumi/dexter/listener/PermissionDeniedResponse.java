// Stand-in for Dexter's denied answer.
package com.karumi.dexter.listener;

public final class PermissionDeniedResponse {
}
