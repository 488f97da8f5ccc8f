// Stand-in for the OPPO (HeyTap) push SDK's pass-through message, which no registry serves.
package com.heytap.msp.push.mode;

public class DataMessage {
}
