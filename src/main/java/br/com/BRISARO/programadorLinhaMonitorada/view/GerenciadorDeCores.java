/*
 * Holds the colors shared by the screens and paints a panel to match a zone or partition status
 * byte. Both methods read the byte as unsigned and use only static data, so every instance behaves
 * the same.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view;

import java.awt.Color;

/**
 * Cores usadas pelas telas.
 */
public class GerenciadorDeCores {

    public static final Color COR_BOTAO_HABILITADO = new Color(0, 102, 204);
    /**
     * Same value as COR_BOTAO_HABILITADO.
     */
    public static final Color AZUL = new Color(0, 102, 204);
    public static final Color BRANCO = new Color(255, 255, 255);
    public static final Color SEM_COR = new Color(215, 222, 231);
    public static final Color VERDE = new Color(0, 153, 51);
    public static final Color VERMELHO = new Color(255, 51, 51);

    public GerenciadorDeCores() {
    }

    /** Fundo e borda do quadro da zona por status (0 fechada, 1 aberta, 2 disparada, 3 tamper,
     *  4 curto, 5 desabilitada, 6 bateria fraca, 7 inibida, 8 sem comunicação), como na legenda. */
    private static final Color FUNDO_ESCURO = new Color(45, 45, 45);
    /**
     * The row index is the status; column 0 is the background and column 1 the border color, where
     * null means no border.
     */
    private static final Color[][] CORES_STATUS_ZONA = {
        {VERDE, null},
        {VERMELHO, null},
        {FUNDO_ESCURO, VERMELHO},
        {new Color(255, 255, 0), new Color(255, 255, 0)},
        {FUNDO_ESCURO, new Color(255, 255, 0)},
        {FUNDO_ESCURO, new Color(0, 168, 89)},
        {FUNDO_ESCURO, new Color(0, 175, 240)},
        {FUNDO_ESCURO, BRANCO},
        {new Color(0, 175, 240), null}
    };

    public void setCorStatusZona(javax.swing.JPanel painel, byte status) {
        int indice = Byte.toUnsignedInt(status);
        // Statuses beyond the table, for example byte -1 read as 255, leave the panel unchanged.
        if (indice >= CORES_STATUS_ZONA.length) {
            return;
        }
        painel.setBackground(CORES_STATUS_ZONA[indice][0]);
        // When a border color is set, the border is a 2-pixel line.
        painel.setBorder(CORES_STATUS_ZONA[indice][1] == null ? null
                : javax.swing.BorderFactory.createLineBorder(CORES_STATUS_ZONA[indice][1], 2));
    }

    /** Estado da partição (bit 7 = sirene): 2 armada, 3 armada stay, os demais desarmada. */
    public void setCorStatusParticao(javax.swing.JPanel painel, byte status) {
        // Masking with 0x7F drops the siren bit, so 0x82 and 0x02 both give 2 and paint green.
        int estado = Byte.toUnsignedInt(status) & 0x7F;
        if (estado == 2) {
            painel.setBackground(VERDE);
            painel.setBorder(null);
        } else if (estado == 3) {
            painel.setBackground(new Color(40, 40, 40));
            painel.setBorder(javax.swing.BorderFactory.createLineBorder(BRANCO, 2));
        } else {
            painel.setBackground(VERMELHO);
            painel.setBorder(null);
        }
    }
}
