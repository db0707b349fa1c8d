// Stand-in for the VPN provider's SDK and its backend (not served here); see HydraSdk.
package com.anchorfree.hydrasdk.api.response;

/**
 * The logged-in user.
 */
public class User {
}
